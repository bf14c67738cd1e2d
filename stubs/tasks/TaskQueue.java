// Stand-in for a library internal whose code R8 merged into app Runnable/callback classes (another name of the task queue (see sync.TaskQueue)). The merged cases name no
// library type that tells which SDK it is; no app code reaches these cases. This holds only the members those cases name.
package tasks;

public interface TaskQueue {
    interface Listener extends sync.TaskQueue.Listener {
    }
}
