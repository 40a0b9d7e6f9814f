/*
 * Starts MainActivity under Robolectric, checks that its bridge loads the local web app, then
 * sends a plugin call through the JavaScript interface and checks the script written back to the
 * WebView.
 */
package com.ralvabex.chat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import com.getcapacitor.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void opensWebAppAndAnswersPluginCalls() {
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120";
        // Set before the activity is built so a WebView package is in place during setup.
        ShadowWebView.setCurrentWebViewPackage(webView);
        Bridge bridge = Robolectric.buildActivity(MainActivity.class).setup().get().getBridge();
        ShadowWebView shadow = shadowOf(bridge.getWebView());
        assertEquals("https://localhost", shadow.getLastLoadedUrl());

        MessageHandler handler = (MessageHandler) shadow.getJavascriptInterface("androidBridge");
        handler.postMessage("{callbackId:1,pluginId:WebView,methodName:getServerBasePath}");
        // Idles every looper, then the main one, so work queued by the call runs before the script
        // is checked.
        for (android.os.Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle();
        ShadowLooper.idleMainLooper();
        assertTrue(shadow.getLastEvaluatedJavascript().contains("public"));
    }
}
