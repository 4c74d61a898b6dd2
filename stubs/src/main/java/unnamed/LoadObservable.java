// Stand-in for a piece of the ad SDK (the SDK can't be had here): the observers of a waterfall's events.
package unnamed;

import java.util.Observable;

@SuppressWarnings("deprecation")
public class LoadObservable extends Observable {
    @Override
    public void notifyObservers(Object event) {
        setChanged();
        super.notifyObservers(event);
    }
}
