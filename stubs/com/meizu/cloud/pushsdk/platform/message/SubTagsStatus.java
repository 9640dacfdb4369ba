// Stand-in for the Meizu push SDK's SubTagsStatus type.
package com.meizu.cloud.pushsdk.platform.message;

public class SubTagsStatus {
}
