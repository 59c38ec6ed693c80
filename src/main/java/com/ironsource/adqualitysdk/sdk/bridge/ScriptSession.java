/*
 * Runs the script side of one session. start loads the stored config, applies it and sets up
 * JsSession when the bridge is ready, then registers the bridge by name and builds one Bindings
 * per non-leaf config node. If the bridge is active, it also lists those bindings by task name in
 * the registry's nested map. dispatch then forwards a named call with its arguments to each
 * binding, and shutdown releases them. The getters give scripts values from the data store, the
 * bridge, or the stored settings and context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScriptSession extends EventDispatcher {

    /**
     * This key is mixed into every char that decrypt produces, and the char cast keeps only its
     * low 16 bits.
     */
    private static long cipherKey;
    // Counters that only steer the obfuscated control flow.
    private static int sequence;
    private static int opCounter = 1;

    static {
        cipherKey = 6227909698543552525L;
    }

    private Settings settings;
    /**
     * start fills this list in node order. dispatch and registerBindings walk a copy from
     * copyBindings, so bindings added or cleared during a walk do not change it.
     */
    private List<Bindings> allBindings;
    private AppConfig config;
    private DataStore dataStore;
    private EventSender eventSender;
    private BridgeBase bridge;
    private Context appContext;

    public ScriptSession(Context context, DataStore dataStore, Settings settings,
                        EventSender eventSender, BridgeBase bridge) {
        this.dataStore = dataStore;
        this.settings = settings;
        this.eventSender = eventSender;
        this.bridge = bridge;
        // Keeps the application context rather than the one passed in, so the session does not
        // hold on to an Activity.
        this.appContext = context.getApplicationContext();
        this.allBindings = new ArrayList<>();
    }

    /**
     * Each binding is released on the calling thread, but the list is emptied only when the posted
     * task runs on the main thread. Released bindings stay listed until then.
     */
    public final void shutdown() {
        sequence = (opCounter + 7) % 128;
        Iterator<Bindings> iterator = allBindings.iterator();
        if (sequence % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        while (iterator.hasNext()) {
            iterator.next().release();
            sequence = (opCounter + 63) % 128;
        }
        Dispatcher.postToMain(new BaseTask() {
            @Override
            public final void execute() {
                ScriptSession.this.allBindings.clear();
            }
        });
    }

    private synchronized void setConfig(AppConfig appConfig) {
        int current = sequence;
        opCounter = (current + 47) % 128;
        // A null config is ignored and the previous one is kept.
        if (appConfig != null) {
            opCounter = (current + 15) % 128;
            this.config = appConfig;
        }
        sequence = (opCounter + 99) % 128;
        if (sequence % 2 != 0) {
            int zero = 99 / 0;
        }
    }

    /**
     * Returns a new list that callers may iterate while the field changes; a null field gives an
     * empty list.
     */
    private synchronized List<Bindings> copyBindings() {
        opCounter = (sequence + 109) % 128;
        if (this.allBindings != null) {
            ArrayList copy = new ArrayList(this.allBindings);
            opCounter = (sequence + 39) % 128;
            return copy;
        }
        return new ArrayList<>();
    }

    /**
     * Order matters: the config is applied first, then the bridge is registered, then each
     * non-leaf node gets its Bindings. Only after that does registerBindings list them, because it
     * copies whatever bindings exist at that point.
     */
    public final void start() {
        AppConfig config;
        sequence = (opCounter + 21) % 128;
        config = dataStore.getConfig();
        if (sequence % 2 != 0) {
            ((ScriptSession) null).hashCode();
        }
        if (config != null) {
            updateConfig(config);
            if (this.bridge.isReady()) {
                opCounter = (sequence + 83) % 128;
                JsSession.setup(config);
            }
        }
        // The name comes from decrypt and is interned; scripts find the bridge in the registry
        // under that name.
        dataStore.getRegistry().register(decrypt("",
                TextUtils.lastIndexOf("", '0') + 684).intern(), this.bridge);
        for (String key : dataStore.getNodes().keySet()) {
            sequence = (opCounter + 1) % 128;
            ConfigNode node = dataStore.getNodes().get(key);
            // Leaf nodes get no Bindings. Each other node gets one whose MethodFinder chain runs
            // up through its parents.
            if (!node.isLeaf()) {
                addBindings(new Bindings(this, this.eventSender, this.bridge,
                        buildChain(node), dataStore.getRegistry()));
            }
        }
        registerBindings(dataStore, this.bridge);
    }

    // Links the node with the chain built from its parent nodes.
    private MethodFinder buildChain(ConfigNode configNode) {
        opCounter = (sequence + 109) % 128;
        if (opCounter % 2 == 0) {
            int zero = 2 / 0;
        }
        // Recurses up the parent keys until a lookup finds no node. If C's parent is B and B's
        // parent key is absent from the map, the result is MethodFinder(C, MethodFinder(B, null)).
        // A cycle in the parent keys recurses until StackOverflowError.
        if (configNode != null) {
            return new MethodFinder(configNode,
                    buildChain(dataStore.getNodes().get(configNode.getParentKey())));
        }
        sequence = (opCounter + 65) % 128;
        if (sequence % 2 != 0) {
            ((ScriptSession) null).hashCode();
        }
        return null;
    }

    public final String getAppKey() {
        sequence = (opCounter + 61) % 128;
        // Each getter reads its value fresh from the data store or the bridge on every call;
        // nothing is cached here.
        String appKey = dataStore.getAppKey();
        opCounter = (sequence + 27) % 128;
        return appKey;
    }

    public final String getDeviceId() {
        String deviceId;
        opCounter = (sequence + 123) % 128;
        deviceId = dataStore.getDeviceId();
        if (opCounter % 2 == 0) {
            ((ScriptSession) null).hashCode();
        }
        opCounter = (sequence + 35) % 128;
        return deviceId;
    }

    public final String getRegion() {
        opCounter = (sequence + 19) % 128;
        String region = dataStore.getRegion();
        if (opCounter % 2 == 0) {
            int zero = 57 / 0;
        }
        opCounter = (sequence + 31) % 128;
        if (opCounter % 2 == 0) {
            int zero = 45 / 0;
        }
        return region;
    }

    public final String getSessionKey() {
        opCounter = (sequence + 101) % 128;
        String sessionKey = this.bridge.getSessionId();
        if (opCounter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        sequence = (opCounter + 87) % 128;
        return sessionKey;
    }

    public final String getSessionToken() {
        sequence = (opCounter + 89) % 128;
        String sessionToken = this.bridge.getSessionToken();
        opCounter = (sequence + 79) % 128;
        return sessionToken;
    }

    /**
     * Returns null when the session key is null or empty, or when it equals either of two decoded
     * values. Otherwise the data store maps a second read of the session key to an app key.
     */
    public final String resolveKey() {
        String sessionKey = getSessionKey();
        if (!TextUtils.isEmpty(sessionKey)) {
            sequence = (opCounter + 79) % 128;
            if (!decrypt("", TextUtils.indexOf("", '0') + 31958).intern().equals(sessionKey)) {
                opCounter = (sequence + 117) % 128;
                if (!decrypt("",
                        41507 - (ViewConfiguration.getTouchSlop() >> 8)).intern().equals(sessionKey)) {
                    String appKey = dataStore.getAppKey(getSessionKey());
                    sequence = (opCounter + 1) % 128;
                    return appKey;
                }
            }
        }
        return null;
    }

    public final String getInstallId() {
        sequence = (opCounter + 95) % 128;
        String installId = dataStore.getInstallId();
        sequence = (opCounter + 119) % 128;
        if (sequence % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return installId;
    }

    public final String getSdkVersion() {
        sequence = (opCounter + 11) % 128;
        String sdkVersion = dataStore.getSdkVersion();
        opCounter = (sequence + 123) % 128;
        return sdkVersion;
    }

    /**
     * Each binding in the snapshot gets invoke(name, args) in the order start added them. An
     * exception from one binding stops the rest, and bindings added meanwhile are not reached.
     */
    public final void dispatch(String name, List<Object> args) {
        opCounter = (sequence + 111) % 128;
        for (Bindings bindings : copyBindings()) {
            bindings.invoke(name, args);
        }
        sequence = (opCounter + 11) % 128;
    }

    public final Context getContext() {
        sequence = (opCounter + 1) % 128;
        Context applicationContext = this.appContext;
        if (sequence % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return applicationContext;
    }

    private void addBindings(Bindings bindings) {
        opCounter = (sequence + 73) % 128;
        this.allBindings.add(bindings);
        sequence = (opCounter + 67) % 128;
        if (sequence % 2 != 0) {
            ((ScriptSession) null).hashCode();
        }
    }

    /**
     * Goes through the synchronized setConfig, so getConfig on another thread sees the new config.
     */
    private void updateConfig(AppConfig appConfig) {
        opCounter = (sequence + 51) % 128;
        boolean even = opCounter % 2 == 0;
        setConfig(appConfig);
        if (even) {
            int zero = 96 / 0;
        }
    }

    protected final synchronized AppConfig getConfig() {
        sequence = (opCounter + 67) % 128;
        AppConfig appConfig = this.config;
        opCounter = (sequence + 121) % 128;
        return appConfig;
    }

    public final Settings getSettings() {
        opCounter = (sequence + 9) % 128;
        Settings settings = this.settings;
        if (opCounter % 2 == 0) {
            int zero = 88 / 0;
        }
        return settings;
    }


    /**
     * The parameters shadow the fields; start passes the session's own. Bindings are listed only
     * when the bridge is active, each under its task's name in the registry's nested map. If two
     * bindings share a task name, the later one is kept, since register is a HashMap put.
     */
    private synchronized void registerBindings(DataStore dataStore, BridgeBase bridge) {
        sequence = (opCounter + 61) % 128;
        if (bridge.isActive()) {
            opCounter = (sequence + 123) % 128;
            Iterator<Bindings> it = copyBindings().iterator();
            while (it.hasNext()) {
                opCounter = (sequence + 9) % 128;
                Bindings bindings = it.next();
                dataStore.getRegistry().getMap().register(bindings.getTask().getName(), bindings);
            }
        }
        opCounter = (sequence + 85) % 128;
    }

    public final synchronized boolean isEnabled() {
        boolean isActive;
        sequence = (opCounter + 67) % 128;
        isActive = this.bridge.isActive();
        if (sequence % 2 != 0) {
            ((ScriptSession) null).hashCode();
        }
        return isActive;
    }


    // Decodes an obfuscated string with the given key.
    private static String decrypt(String text, int key) {
        char[] chars = (text != null) ? text.toCharArray() : null;
        String result;
        // IndexXorState's key and position are static, so the lock keeps concurrent decrypts
        // apart. A null text throws at chars.length.
        synchronized (IndexXorState.lock) {
            IndexXorState.key = key;
            char[] decoded = new char[chars.length];
            for (IndexXorState.position = 0;
                    IndexXorState.position < chars.length; IndexXorState.position++) {
                // Char i is xored with i * key and with cipherKey, then cut to 16 bits. At
                // position 0 the i * key term is 0; with key 684 at position 2 it is 1368.
                decoded[IndexXorState.position] = (char) (int) (chars[IndexXorState.position]
                    ^ IndexXorState.position * IndexXorState.key ^ cipherKey);
            }
            result = new String(decoded);
        }
        return result;
    }
}
