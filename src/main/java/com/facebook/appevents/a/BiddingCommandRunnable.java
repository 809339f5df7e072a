/*
 * Main-thread bidding command: kinds 0 and 1 query the price (after a lazy creation and directly),
 * kind 2 destructs the bidding.
 */
package com.facebook.appevents.a;

import com.facebook.appevents.a.bidding.IAdBidding;

public final class BiddingCommandRunnable implements Runnable {
  private final IAdBidding bidding;
  private final int kind;

  public BiddingCommandRunnable(IAdBidding bidding, int kind) {
    this.bidding = bidding;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 2) {
      AdUtils.destructBidding(bidding);
    } else {
      AdUtils.queryBiddingPrice(bidding);
    }
  }
}
