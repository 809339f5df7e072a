/*
 * Main-thread bid notice: kind 0 reports a loss, kind 1 a win, with the price.
 */
package com.facebook.appevents.a;

import com.facebook.appevents.a.bidding.IAdBidding;

public final class BidNoticeRunnable implements Runnable {
  private final IAdBidding bidding;
  private final float price;
  private final int kind;

  public BidNoticeRunnable(IAdBidding bidding, float price, int kind) {
    this.bidding = bidding;
    this.price = price;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 0) {
      AdUtils.notifyLossBidding(bidding, price);
    } else {
      AdUtils.notifyWinBidding(bidding, price);
    }
  }
}
