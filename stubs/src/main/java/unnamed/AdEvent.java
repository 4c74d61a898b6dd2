// Stand-in for a piece of the ad SDK (the SDK can't be had here): what a waterfall tells its observers.
package unnamed;

public class AdEvent {
    public double price;
    public Object source;

    public AdEvent(String type) {
    }
}
