// Stand-in for a piece of the ad SDK (the SDK can't be had here): links the nodes of an ad chain,
// runs their queued steps on the main thread, keeps the loaders each node has recorded (dearest
// first), and links loaders for showing.
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdChainLinker {
    private AdChainNode firstNode;
    private final Set<Runnable> queued = new LinkedHashSet<>();
    private final Map<Integer, List<AdLoader>> records = new HashMap<>();

    /** Links [nodes] in order into one chain run by this linker. */
    public static AdChainLinker chain(AdChainNode... nodes) {
        AdChainLinker linker = new AdChainLinker();
        AdChainNode previous = null;
        for (int i = 0; i < nodes.length; i++) {
            AdChainNode node = nodes[i];
            node.attach(linker, i);
            if (previous == null) {
                linker.firstNode = node;
            } else {
                previous.nextNode = node;
            }
            previous = node;
        }
        return linker;
    }

    /** Shows [parent] followed by [target] and then [split], each once. */
    public static void link(AdLoader parent, AdLoader target, AdLoader split) {
        AdLoader tail = target.getNext();
        AdLoader last = parent;
        for (AdLoader l : new AdLoader[]{target, split}) {
            if (l != null && l != last && l != parent) {
                last.setNext(l);
                last = l;
            }
        }
        if (tail != last && tail != parent) {
            last.setNext(tail);
        }
    }

    public AdChainNode getFirstNode() {
        return firstNode;
    }

    public void enqueue(Runnable task) {
        queued.add(task);
        MainExecutor.post(() -> {
            queued.remove(task);
            task.run();
        });
    }

    public void enqueueIfAbsent(Runnable task) {
        if (!queued.contains(task)) {
            enqueue(task);
        }
    }

    void record(int index, AdLoader loader) {
        List<AdLoader> list = records.computeIfAbsent(index, k -> new ArrayList<>());
        if (!list.contains(loader)) {
            list.add(loader);
            list.sort((x, y) -> Double.compare(y.getEcpm(), x.getEcpm()));
        }
    }

    List<AdLoader> recorded(int index) {
        List<AdLoader> list = records.get(index);
        return list != null ? list : new ArrayList<>();
    }

    List<AdLoader> allRecorded() {
        List<AdLoader> all = new ArrayList<>();
        for (List<AdLoader> list : records.values()) {
            all.addAll(list);
        }
        return all;
    }
}
