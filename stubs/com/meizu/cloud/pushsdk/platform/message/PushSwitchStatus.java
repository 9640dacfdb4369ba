// Stand-in for the Meizu push SDK's PushSwitchStatus type.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
