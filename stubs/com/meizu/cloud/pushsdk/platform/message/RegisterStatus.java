// Stand-in for the Meizu push SDK's RegisterStatus type.
package com.meizu.cloud.pushsdk.platform.message;

public class RegisterStatus {
}
