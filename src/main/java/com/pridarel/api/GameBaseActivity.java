package com.pridarel.api;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The base of the game's activity: the engine's activity, whose static getContext() is the running
 * game.
 */
public class GameBaseActivity extends Cocos2dxActivity {
}
