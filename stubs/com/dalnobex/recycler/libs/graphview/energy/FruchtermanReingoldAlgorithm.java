// Stand-in for the graph view library's Fruchterman-Reingold layout: a force layout over the given
// number of iterations. All nodes repel each other, edges pull their ends together, and the step
// each node may take shrinks to zero by the last iteration. The ideal distance is 1.5 node sizes.
package com.dalnobex.recycler.libs.graphview.energy;

import com.dalnobex.recycler.libs.graphview.Algorithm;
import com.dalnobex.recycler.libs.graphview.Graph;
import com.dalnobex.recycler.libs.graphview.Node;

import java.util.Arrays;
import java.util.List;

public class FruchtermanReingoldAlgorithm implements Algorithm {
    private final int iterations;

    public FruchtermanReingoldAlgorithm(int iterations) {
        this.iterations = iterations;
    }

    @Override
    public void run(Graph graph) {
        List<Node> nodes = graph.getNodes();
        int count = nodes.size();
        float k = 1;
        for (Node node : nodes)
            k = Math.max(k, Math.max(node.getWidth(), node.getHeight()));
        k *= 1.5f;
        // Node centres, starting on a circle.
        float[] x = new float[count], y = new float[count];
        for (int i = 0; i < count; i++) {
            double angle = 2 * Math.PI * i / count;
            x[i] = (float) (k * count / Math.PI * Math.cos(angle));
            y[i] = (float) (k * count / Math.PI * Math.sin(angle));
        }
        // Edge end indices, looked up once.
        List<Node[]> edges = graph.getEdges();
        int[][] ends = new int[edges.size()][];
        for (int e = 0; e < ends.length; e++)
            ends[e] = new int[]{nodes.indexOf(edges.get(e)[0]), nodes.indexOf(edges.get(e)[1])};
        float[] dx = new float[count], dy = new float[count];
        for (int step = 0; step < iterations; step++) {
            Arrays.fill(dx, 0);
            Arrays.fill(dy, 0);
            for (int i = 0; i < count; i++)
                for (int j = i + 1; j < count; j++) {
                    float ddx = x[i] - x[j], ddy = y[i] - y[j];
                    float distance = Math.max(0.01f, (float) Math.hypot(ddx, ddy));
                    float force = k * k / distance / distance;
                    dx[i] += ddx * force;
                    dy[i] += ddy * force;
                    dx[j] -= ddx * force;
                    dy[j] -= ddy * force;
                }
            for (int[] end : ends) {
                int i = end[0], j = end[1];
                float ddx = x[i] - x[j], ddy = y[i] - y[j];
                float force = (float) Math.hypot(ddx, ddy) / k;
                dx[i] -= ddx * force;
                dy[i] -= ddy * force;
                dx[j] += ddx * force;
                dy[j] += ddy * force;
            }
            float temperature = k * (1 - step / (float) iterations);
            for (int i = 0; i < count; i++) {
                float length = (float) Math.hypot(dx[i], dy[i]);
                if (length > 0) {
                    x[i] += dx[i] / length * Math.min(length, temperature);
                    y[i] += dy[i] / length * Math.min(length, temperature);
                }
            }
        }
        for (int i = 0; i < count; i++)
            nodes.get(i).setPosition(x[i] - nodes.get(i).getWidth() / 2f, y[i] - nodes.get(i).getHeight() / 2f);
    }
}
