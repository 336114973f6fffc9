// Stand-in for the analytics service's event type: a name and its parameters.
package com.analytic.tracker.analystic;

import android.os.Bundle;

public class Event {
    private final String name;
    private final Bundle params;

    public Event(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }
}
