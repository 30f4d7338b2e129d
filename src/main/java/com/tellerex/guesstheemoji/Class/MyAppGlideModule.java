/*
 * Declares the app's Glide module with no overrides, so Glide's default settings apply.
 */
package com.tellerex.guesstheemoji.Class;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule { }
