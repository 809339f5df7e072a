// Stand-in for BidMachine's waterfall and ad listeners: keeps the last step reported.
package waterfall;

public class StepListener {
    public Object lastSource;
    public int lastStep;

    public void onStep(Object source, int step) {
        lastSource = source;
        lastStep = step;
    }
}
