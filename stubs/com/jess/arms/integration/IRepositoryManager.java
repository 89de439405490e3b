// Stand-in for MVPArms (com.jess.arms), which no registry here serves: only the members this app calls.
package com.jess.arms.integration;

/** Handed to every BaseModel; the app's models build their own Retrofit services. */
public interface IRepositoryManager {
}
