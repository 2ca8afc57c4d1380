// Stand-in for Material's BottomSheetBehavior: the sheet's offsets, state and insets, and how it settles.
package com.google.android.material.bottomsheet;

import android.view.View;

import java.lang.ref.Reference;

import app.effects.CardDrawable;

public class BottomSheetBehavior {
    /** States: 1 dragging, 3 expanded, 4 collapsed, 5 hidden, 6 half expanded. */
    public int L = 4;
    public int T;
    public int G;
    public int E;
    public int D;
    public int d;
    public int Y = -1;
    public int e;
    public int w;
    public int v;
    public int m;
    public boolean I;
    public boolean K = true;
    public boolean b = true;
    public boolean a0_3;
    public boolean J;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public Reference V;
    public Reference U;
    public CardDrawable i;
    public float slideOffset;

    /** The top of the expanded sheet. */
    public int x() {
        return b ? D : 0;
    }

    public void C(int state) {
        L = state;
    }

    /** Records how far the sheet has moved between collapsed (0) and expanded (1). */
    public void u(int top) {
        int collapsed = G;
        slideOffset = top > collapsed || collapsed == x()
                ? (float) (collapsed - top) / Math.max(1, T - collapsed)
                : (float) (collapsed - top) / (collapsed - x());
    }

    /** Whether a release at this velocity should hide the sheet. */
    public boolean D(View child, float yvel) {
        if (J) {
            return true;
        }
        if (child.getTop() < G) {
            return false;
        }
        float newTop = child.getTop() + yvel * 0.1f;
        return Math.abs(newTop - G) / (float) Math.max(1, e) > 0.5f;
    }

    /** Moves the sheet to the top of the given state and enters that state. */
    public void E(View child, int state, boolean settle) {
        int top = state == 3 ? x() : state == 6 ? E : state == 5 ? T : G;
        // Moves at once and ignores settle; the library slides the sheet with its drag helper and
        // passes through the settling state first.
        child.offsetTopAndBottom(top - child.getTop());
        C(state);
        u(top);
    }

    /** Recomputes the collapsed offset from the peek height and the gesture inset. */
    public void I() {
        int peek = e + m;
        G = b ? Math.max(T - peek, D) : T - peek;
    }
}
