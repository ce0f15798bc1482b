/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.renmera.vbox5app.test;

public class TestLiveDataCallAdapter {
}
