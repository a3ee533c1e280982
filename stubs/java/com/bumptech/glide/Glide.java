package com.bumptech.glide;

// Stands in for Glide 4's Glide as modules see it; the loader itself is h.b.a.c.
public class Glide {
}
