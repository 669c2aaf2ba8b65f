// Stand-in for the Cocos2d-x engine's Cocos2dxActivity (the engine is not rebuilt): it records the
// game activity and shows a plain view where the engine would draw.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

public abstract class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext = null;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        View surface = new View(this);
        surface.setBackgroundColor(Color.BLACK);
        setContentView(surface);
    }
}
