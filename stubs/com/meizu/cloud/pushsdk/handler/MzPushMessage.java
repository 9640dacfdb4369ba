// Stand-in for the Meizu push SDK's message type.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
