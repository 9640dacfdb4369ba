// Stand-in for the Meizu push SDK's UnRegisterStatus type.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
