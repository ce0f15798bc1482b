/*
 * Empty type with no fields or methods.
 */
package com.renmera.vbox5app.ui.gallery_manage;

public class EmptyResponse {
}
