/*
 * Declares the app's activity, which adds nothing and inherits all behavior from Capacitor's
 * BridgeActivity.
 */
package com.miletro.panel;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
