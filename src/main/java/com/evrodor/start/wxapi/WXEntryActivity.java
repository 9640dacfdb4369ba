/*
 * Empty subclass that inherits all its callback handling from AbsWXCallbackActivity.
 */
package com.evrodor.start.wxapi;

import io.dcloud.share.mm.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity{
}
