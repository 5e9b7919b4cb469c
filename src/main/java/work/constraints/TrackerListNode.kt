/*
 * One abstract type plays two roles, chosen by the constructor: a state tracker built with a task
 * executor, and a plain node in a doubly linked list of child nodes. Both roles reuse the same
 * five untyped fields, so each method casts them for the role it expects. As a tracker,
 * dispatchState records a new state under the lock object and, when it differs from the previous
 * one, passes a snapshot of the listeners to the executor. As a list node, append and unlink keep
 * each parent's head and tail pointing at its first and last child. The prev and next fields link
 * neighbouring children.
 */
package work.constraints

import android.content.Context

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor

import app.support.DispatchHelper
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.MultiTaskRunnable
import executor.TaskExecutor

abstract class TrackerListNode {
    // 0 when built with a task executor, 1 for a plain node; picks the toString format.
    @JvmField
    val kind: Int

    // With a task executor: parent holds the executor, head the application context,
    // tail the lock, prev the current state and next the listener set.
    @JvmField
    var parent : Any? = null
    @JvmField
    var head : Any? = null
    @JvmField
    var tail : Any? = null
    @JvmField
    var prev : Any? = null
    @JvmField
    var next : Any? = null

    abstract fun startTracking()
    abstract fun stopTracking()
    abstract fun getState() : Any
    abstract fun addListener(target: DispatchHelper)

    constructor(context: Context, taskExecutor: TaskExecutor) {
        kind = 0
        parent = taskExecutor
        head = context.applicationContext
        tail = Any()
        next = LinkedHashSet<Any?>()
    }

    constructor() {
        kind = 1
        parent = null
        head = null
        tail = null
        next = null
        prev = null
    }

    /**
     * Detaches node from any list it is in first, so appending a node that is already listed moves
     * it to the end instead of linking it twice. When the list is empty (tail null), node becomes
     * both head and tail.
     */
    fun append(node: TrackerListNode) {
        node.unlink()
        node.setParent(this)
        val last = tail as TrackerListNode?
        if (last != null) {
            last.next = node
            node.prev = last
            this.tail = node
        } else {
            head = node
            this.tail = node
        }

    }
    fun getParent():TrackerListNode?{
        return parent as TrackerListNode?
    }
    fun setParent(parent: TrackerListNode){
        this.parent = parent
    }
    /**
     * Repeated states are dropped: dispatching true twice runs the listeners once. The first
     * dispatch always goes through because prev starts as null, and a null state is never treated
     * as a repeat.
     */
    fun dispatchState(state: Any?){
        // The lock is the object stored in tail by the tracker constructor. On a plain node tail
        // is null, and !! throws.
        synchronized(tail!!){
            when(val current = prev){
                null->{}
                else-> when( current==state ){
                    true -> return@synchronized
                    else-> {}
                }
            }
            prev = state

            // Snapshot the listener set before handing it to the executor.
            val listenerList = (next as LinkedHashSet<*>).toList()
            // The TaskExecutor given at construction must be a WorkManagerTaskExecutor, or this
            // cast throws.
            val executor = (parent as WorkManagerTaskExecutor)
            executor.d.execute(MultiTaskRunnable(20,listenerList,this))
        }
    }

    open fun describe():String{
        return ""
    }

    /**
     * Splices this node out by joining its neighbours, or by moving the owner's head or tail when
     * this node was first or last. For example, unlinking B from A,B,C leaves A.next = C and
     * C.prev = A. On a detached node every reference is null, so the call only clears the fields
     * again.
     */
    fun unlink() {
        val previous = this.prev as TrackerListNode?
        if (previous != null) {
            previous.next = this.next as TrackerListNode?
        } else {
            val owner = this.parent as TrackerListNode?
            if (owner != null) {
                owner.head = this.next as TrackerListNode?
            }
        }
        val following = this.next as TrackerListNode?
        if (following != null) {
            following.prev = previous
        } else {
            val owner = this.parent as TrackerListNode?
            if (owner != null) {
                owner.tail = previous
            }
        }
        this.parent = null
        this.next = null
        this.prev = null
    }

    /**
     * Plain nodes print as SimpleName{describe()}, which gives an empty {} with the default
     * describe. Tracker nodes use Object.toString.
     */
    override fun toString():String {
        return when (kind) {
            1 -> javaClass.simpleName + "{" + describe() + "}"
            else -> super.toString()
        }
    }
}
