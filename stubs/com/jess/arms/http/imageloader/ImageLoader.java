// Stand-in for MVPArms (com.jess.arms), which no registry here serves: only the members this app calls.
package com.jess.arms.http.imageloader;

/** Injected into presenters as a type; the app loads its images with Glide directly. */
public class ImageLoader {
}
