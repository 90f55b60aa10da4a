/*
 * Delivers one update query's result through its engine, only while the query still holds a
 * callback.
 */
package com.qihoo.appstore.common.update;

class QueryRunnable implements Runnable {

    final com.qihoo.appstore.common.update.QueryContext params;

    QueryRunnable(com.qihoo.appstore.common.update.QueryContext params) {
        this.params = params;
    }

    @Override
    public void run() {

        if (params.engine.isActive(params.query)) {
            params.engine.onQueryResult(params.query, params.hint);
            // Clearing the callback makes isActive false, so running this object again does
            // nothing.
            params.query.callback = null;
        }
    }
}
