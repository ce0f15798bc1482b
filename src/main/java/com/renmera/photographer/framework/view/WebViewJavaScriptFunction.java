/*
 * A single-method callback that receives a string tag.
 */
package com.renmera.photographer.framework.view;

public interface WebViewJavaScriptFunction {
    public void onJsFunctionCalled(String tag);
}
