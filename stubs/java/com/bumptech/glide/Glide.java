// Stands in for Glide 4's Glide as modules see it; the loader itself is h.b.a.c.
package com.bumptech.glide;

public class Glide {
}
