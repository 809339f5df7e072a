// Stand-in for BidMachine's Waterfall protobuf messages: plain holders of the fields the project reads.
package io.bidmachine.protobuf;

/**
 * Plain holders with public constructors and mutable fields, whereas generated protobuf messages
 * are immutable and built through builders.
 */
public final class Waterfall {
    private Waterfall() {
    }

    public static final class Configuration {
        private Configuration() {
        }

        public static class AdUnit {
            public double price;
            public String adUnitId;

            public AdUnit(String adUnitId, double price) {
                this.adUnitId = adUnitId;
                this.price = price;
            }

            public double getPrice() {
                return price;
            }

            public String getAdUnitId() {
                return adUnitId;
            }
        }
    }

    public static final class Result {
        private Result() {
        }

        public static class EstimatedPrice {
        }

        public static final class AdUnit {
            private AdUnit() {
            }

            public enum Status {
                STATUS_SKIPPED
            }
        }
    }
}
