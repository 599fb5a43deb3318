// Stand-in for the graph view library's Buchheim-Walker tree layout: a tidy tree by levels. Edges
// point from parent to child; nodes without a parent are roots laid side by side. Leaves are
// placed one after another (siblingSeparation apart, subtreeSeparation between neighbouring
// subtrees), each parent centred over its children, levels levelSeparation apart.
package com.dalnobex.recycler.libs.graphview.tree;

import com.dalnobex.recycler.libs.graphview.Algorithm;
import com.dalnobex.recycler.libs.graphview.Graph;
import com.dalnobex.recycler.libs.graphview.Node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BuchheimWalkerAlgorithm implements Algorithm {
    private final BuchheimWalkerConfiguration configuration;
    private final Map<Node, List<Node>> children = new HashMap<>();
    private final Set<Node> placed = new HashSet<>();
    /**
     * Positioned nodes in the order they got their position (each subtree ends with its root).
     */
    private final List<Node> positioned = new ArrayList<>();
    private boolean levelsDown;
    private float levelSize, cursor;

    public BuchheimWalkerAlgorithm(BuchheimWalkerConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public void run(Graph graph) {
        children.clear();
        placed.clear();
        positioned.clear();
        Set<Node> hasParent = new HashSet<>();
        for (Node[] edge : graph.getEdges()) {
            if (!children.containsKey(edge[0]))
                children.put(edge[0], new ArrayList<Node>());
            children.get(edge[0]).add(edge[1]);
            hasParent.add(edge[1]);
        }
        levelsDown = configuration.orientation <= BuchheimWalkerConfiguration.ORIENTATION_BOTTOM_TOP;
        levelSize = 0;
        for (Node node : graph.getNodes())
            levelSize = Math.max(levelSize, levelsDown ? node.getHeight() : node.getWidth());
        cursor = 0;
        // Roots first; a node left over sits on a cycle and starts its own tree.
        for (int pass = 0; pass < 2; pass++)
            for (Node node : graph.getNodes())
                if (!placed.contains(node) && (pass == 1 || !hasParent.contains(node))) {
                    place(node, 0);
                    cursor += configuration.subtreeSeparation;
                }
    }

    /**
     * Places the node and its subtree; returns the node's centre across the levels.
     */
    private float place(Node node, int level) {
        placed.add(node);
        float start = cursor;
        int from = positioned.size();
        float breadth = levelsDown ? node.getWidth() : node.getHeight();
        List<Node> kids = new ArrayList<>();
        if (children.containsKey(node))
            for (Node child : children.get(node))
                if (!placed.contains(child))
                    kids.add(child);
        float center;
        if (kids.isEmpty()) {
            center = cursor + breadth / 2;
            cursor += breadth + configuration.siblingSeparation;
        } else {
            float first = 0, last = 0;
            for (int i = 0; i < kids.size(); i++) {
                last = place(kids.get(i), level + 1);
                if (i == 0)
                    first = last;
            }
            center = (first + last) / 2;
            // A parent wider than its children's span must not reach left of where its subtree
            // starts (into the subtree before it on its level): shift the subtree right.
            float shift = start - (center - breadth / 2);
            if (shift > 0) {
                for (Node moved : positioned.subList(from, positioned.size()))
                    moved.setPosition(moved.getX() + (levelsDown ? shift : 0), moved.getY() + (levelsDown ? 0 : shift));
                center += shift;
                cursor += shift;
            }
            cursor = Math.max(cursor + Math.max(0, configuration.subtreeSeparation - configuration.siblingSeparation),
                    center + breadth / 2 + configuration.siblingSeparation);
        }
        float depth = level * (levelSize + configuration.levelSeparation);
        switch (configuration.orientation) {
            case BuchheimWalkerConfiguration.ORIENTATION_BOTTOM_TOP:
                node.setPosition(center - breadth / 2, -depth - node.getHeight());
                break;
            case BuchheimWalkerConfiguration.ORIENTATION_LEFT_RIGHT:
                node.setPosition(depth, center - breadth / 2);
                break;
            case BuchheimWalkerConfiguration.ORIENTATION_RIGHT_LEFT:
                node.setPosition(-depth - node.getWidth(), center - breadth / 2);
                break;
            default:
                node.setPosition(center - breadth / 2, depth);
        }
        positioned.add(node);
        return center;
    }
}
