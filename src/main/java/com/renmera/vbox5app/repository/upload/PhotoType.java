/*
 * Int codes naming the two photo variants, ORIGINAL and LARG.
 */
package com.renmera.vbox5app.repository.upload;

public interface PhotoType {
    int ORIGINAL = 0;
    int LARG = 1;
}
