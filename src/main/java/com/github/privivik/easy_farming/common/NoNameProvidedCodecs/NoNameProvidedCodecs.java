/*
 * Declares a class whose only member is an empty, package-private method.
 */
package com.github.privivik.easy_farming.common.NoNameProvidedCodecs;

public class NoNameProvidedCodecs {

    void test(){
    }
}
