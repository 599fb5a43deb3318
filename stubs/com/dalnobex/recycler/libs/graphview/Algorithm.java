// Stand-in for the graph view library's layout algorithm interface: sets every node's position
// from the node sizes; GraphView then moves the result to start at (0, 0).
package com.dalnobex.recycler.libs.graphview;

public interface Algorithm {
    void run(Graph graph);
}
