package com.drarevel.school.backend;

import java.util.HashMap;
import java.util.Map;

/**
 * The endpoints by RestClient method name (= the path). Reads are registered with get, the rest with
 * post; each *Endpoints class registers its own.
 */
final class Routes {

    static final class Route {
        final String method;
        final Endpoint endpoint;

        Route(String method, Endpoint endpoint) {
            this.method = method;
            this.endpoint = endpoint;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();

    void get(String name, Endpoint endpoint) {
        add(name, "GET", endpoint);
    }

    void post(String name, Endpoint endpoint) {
        add(name, "POST", endpoint);
    }

    Route find(String name) {
        return routes.get(name);
    }

    private void add(String name, String method, Endpoint endpoint) {
        if (routes.put(name, new Route(method, endpoint)) != null) {
            throw new IllegalStateException("endpoint " + name + " registered twice");
        }
    }
}
