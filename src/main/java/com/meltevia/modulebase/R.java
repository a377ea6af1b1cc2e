package com.meltevia.modulebase;

public final class R {
    private R() { // static only
    }
}
