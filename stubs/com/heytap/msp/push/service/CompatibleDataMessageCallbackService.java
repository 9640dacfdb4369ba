// Stand-in for the Oppo (HeyTap) push SDK's data message service for older push services.
package com.heytap.msp.push.service;

public abstract class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
