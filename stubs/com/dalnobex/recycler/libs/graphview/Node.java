// Stand-in for the graph view library's Node: a graph node carrying any data object. GraphView
// stores the size of the node's view and the layout algorithm its position (top-left corner).
package com.dalnobex.recycler.libs.graphview;

public class Node {
    private final Object data;
    private float x, y;
    private int width, height;

    public Node(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
