package com.qihoo.appstore.common.update;

/**
 * Stand-in for a piece of the app store's update SDK (not served by any registry): one update
 * query on the query thread. The store's update server is not rebuilt, so the query holds no
 * server answer; it hands the query back to the main thread (QueryRunnable), where its callback
 * decides from what it knows.
 */
class QueryContext implements Runnable {

    final UpdateEngine engine;
    final UpdateQuery query;
    final Boolean[] hint;

    QueryContext(UpdateEngine engine, UpdateQuery query, Boolean[] hint) {
        this.engine = engine;
        this.query = query;
        this.hint = hint;
    }

    @Override
    public void run() {
        engine.mainHandler.post(new QueryRunnable(this));
    }
}
