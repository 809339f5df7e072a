// Stand-in for an IronSource SDK controller: plain, c keeps the last event handed to it.
package com.ironsource.sdk.controller;

import com.ironsource.x8_2;
import kotlin.Unit;

public class v_2 {
    public x8_2 lastEvent;

    public static Object c(v_2 controller, x8_2 event) {
        controller.lastEvent = event;
        return Unit.INSTANCE;
    }
}
