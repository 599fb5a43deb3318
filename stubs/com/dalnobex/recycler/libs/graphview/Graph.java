// Stand-in for the graph view library's Graph: nodes and the directed edges between them.
package com.dalnobex.recycler.libs.graphview;

import java.util.ArrayList;
import java.util.List;

public class Graph {
    private final List<Node> nodes = new ArrayList<>();
    private final List<Node[]> edges = new ArrayList<>();

    public void addNode(Node node) {
        if (!nodes.contains(node))
            nodes.add(node);
    }

    /**
     * Adds both nodes if they are new.
     */
    public void addEdge(Node source, Node destination) {
        addNode(source);
        addNode(destination);
        edges.add(new Node[]{source, destination});
    }

    public List<Node> getNodes() {
        return nodes;
    }

    /**
     * Each edge as {source, destination}.
     */
    public List<Node[]> getEdges() {
        return edges;
    }
}
