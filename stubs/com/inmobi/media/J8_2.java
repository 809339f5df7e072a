// Stand-in for an InMobi SDK type.
package com.inmobi.media;

public class J8_2 {
}
