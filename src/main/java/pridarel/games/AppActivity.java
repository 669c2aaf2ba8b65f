/*
 * Main game activity. When the class loads it pulls in native libraries. On create it sets
 * landscape mode, initializes YvLoginInit with the app id from resources and starts the
 * third-party helpers. Each later lifecycle callback runs the superclass first, then forwards to
 * ThirdPartyHelper.
 */
package pridarel.games;

import android.content.Intent;
import android.os.Bundle;

import com.pridarel.api.GameBaseActivity;
import com.pridarel.api.NativeHelper;
import com.pridarel.thirdparty.ThirdPartyHelper;
import com.pridarel.utils.PermissionHelper;
import com.yunva.im.sdk.lib.YvLoginInit;

import pridarel.hljgame.R;

public class AppActivity extends GameBaseActivity {
    
	static {
        // Runs once before any instance exists; if a library cannot load, class initialization
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("YvImSdk");
		System.loadLibrary("wlgame");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        NativeHelper.setIsLandscape(true);
		YvLoginInit.initApplicationOnCreate(getApplication(),getString(R.string.yv_appid));
		PermissionHelper.getInstance().cleanPermissionInterface();
		// Called last, after super.onCreate and the SDK setup above, so the helpers get an
		// activity that is already created.
		ThirdPartyHelper.onMainCreate(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		ThirdPartyHelper.onResume(this);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ThirdPartyHelper.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		ThirdPartyHelper.onPause(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ThirdPartyHelper.onDestroy(this);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		ThirdPartyHelper.onRestart(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		ThirdPartyHelper.onStop(this);
	}
}
