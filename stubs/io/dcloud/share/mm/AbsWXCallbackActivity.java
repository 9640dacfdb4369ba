// Stand-in for the DCloud app host's WeChat share callback activity: the share host that would
// take WeChat's answer is not here, so the activity finishes as soon as it is created.
package io.dcloud.share.mm;

import android.app.Activity;
import android.os.Bundle;

public abstract class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
