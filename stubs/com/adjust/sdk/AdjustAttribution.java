// Stand-in for Adjust's AdjustAttribution: plain fields.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
    public String campaign;
    public String creative;
    public Double costAmount;
}
