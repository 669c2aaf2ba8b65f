/*
 * Shows a splash layout for about two seconds, then starts AppActivity and finishes itself. A
 * static reference to the first splash instance lets a later launch tell that the game is already
 * running. Such a duplicate hands its intent to ThirdPartyHelper and closes at once. A background
 * thread started in onStart does the wait, and onStop interrupts it so the game is not entered
 * after the splash stops. System bars are hidden on create, resume and focus change.
 */
package pridarel.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.pridarel.thirdparty.ThirdPartyHelper;

import org.cocos2dx.lib.Cocos2dxReflectionHelper;

import pridarel.hljgame.R;

public class SplashActivity extends Activity {
	
	private static final String TAG = "SplashActivity";
	/**
	 * Holds the first instance that finished onCreate; it is never cleared, so it stays set after
	 * that activity ends.
	 */
	private static Activity mActivity = null;
	/**
	 * Splash duration in milliseconds.
	 */
	private static final int sleepTime = 2000;
	private Thread timer;
		
    public static Activity getActivity() {
    	return mActivity;
    } 
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		View splashView = View.inflate(SplashActivity.this, R.layout.wl_activity_splash, null);
		setContentView(splashView);
		super.onCreate(savedInstanceState);
		hideVirtualButton();
		// A launch counts as a duplicate only if an earlier splash is recorded, it is a different
		// object, and AppActivity already has a context.
		if (mActivity != null &&  !mActivity.equals(this) && AppActivity.getContext() != null){
			ThirdPartyHelper.onNewIntent(getIntent());
			finish();
			return;
		}
		ThirdPartyHelper.onLaunchCreate(SplashActivity.this);
		mActivity = SplashActivity.this;
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ThirdPartyHelper.onNewIntent(intent);
	}
	
	
	@Override
	protected void onStart() {
		super.onStart();
		timer = new Thread(new Runnable() {
			public void run() {
				final long start = System.currentTimeMillis();
				// costTime is measured right after start, so it is about 0 and left is about 2000
				// ms.
				long costTime = System.currentTimeMillis() - start;
				long left = sleepTime - costTime;
                if (left > 0) {
                    try {
                        Thread.sleep(left);
                    } catch (InterruptedException e) {
                        // An interrupted wait returns without calling enterGame, so a splash
                        // stopped early does not open the game.
                        return;
                    }
                }
                // Runs on the timer thread, so startActivity and finish are called from off the UI
                // thread.
                enterGame();
			}
		});
		timer.start();
    }

	@Override
	protected void onStop() {
		super.onStop();
		// timer is non-null here because onStart always assigns it.
		timer.interrupt();
	}

    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ThirdPartyHelper.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		hideVirtualButton();
		ThirdPartyHelper.onResume(SplashActivity.this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		ThirdPartyHelper.onPause(SplashActivity.this);
	}
	
	private void enterGame(){
		Intent appIntent = new Intent(SplashActivity.this, AppActivity.class);
    	startActivity(appIntent);
    	finish();
	}
	

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		hideVirtualButton();
	}
	
	protected void hideVirtualButton() {
		// Sticky immersive mode needs API 19 or higher, so older devices keep their system bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try {
				View v = this.getWindow().getDecorView(); 
				// Each flag is read by reflection; if a lookup returns null, unboxing it in the
				// (int) cast throws NullPointerException, which is logged and leaves the bars
				// unchanged.
				Object SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION = Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION");
				Object SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN = Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN");
				Object SYSTEM_UI_FLAG_HIDE_NAVIGATION = Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_HIDE_NAVIGATION");
				Object SYSTEM_UI_FLAG_FULLSCREEN = Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_FULLSCREEN");
				Object SYSTEM_UI_FLAG_IMMERSIVE_STICKY = Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_IMMERSIVE_STICKY");
				Object SYSTEM_UI_FLAG_LAYOUT_STABLE = Cocos2dxReflectionHelper.getConstantValue(View.class, "SYSTEM_UI_FLAG_LAYOUT_STABLE");
				int value =  (int) SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| (int) SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| (int) SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| (int) SYSTEM_UI_FLAG_FULLSCREEN
						| (int) SYSTEM_UI_FLAG_IMMERSIVE_STICKY
						| (int) SYSTEM_UI_FLAG_LAYOUT_STABLE;
				Cocos2dxReflectionHelper.invokeInstanceMethod(v, "setSystemUiVisibility", new Class[]{int.class}, new Object[]{value});
	        } catch(NullPointerException e) {
	        	Log.e(TAG, "hideVirtualButton", e);
			}
        }
	}
}
