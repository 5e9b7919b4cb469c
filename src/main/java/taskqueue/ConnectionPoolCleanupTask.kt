/*
 * Runs one job picked by kind and returns the nanoseconds to wait before the next run, with -1L
 * meaning no repeat. Kinds 0 and 1 run a single action or a single write, and an IOException from
 * the write goes to the connection's fail. Other kinds scan a RealConnectionPool, then either
 * evict its longest-idle connection or return when to scan again.
 */
package taskqueue

import java.io.IOException

import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RealConnectionPool

import transport.TransportAction
import transport.TransportConnection
import util.closeQuietly

/**
 * [kind] selects the work: 0 runs a [TransportAction], 1 writes on a [TransportConnection],
 * anything else cleans up a [RealConnectionPool].
 */
class ConnectionPoolCleanupTask(val kind: Int, name: String, val target: Any): NamedTask(name, true) {

    /**
     * The pool constructor fixes kind at 2, which falls to the pool-cleanup branch.
     */
    constructor(pool: RealConnectionPool, name: String) : this(2, name, pool)

    override fun runOnce(): Long {
        when (kind) {
            0 -> {
                (target as TransportAction).invoke()
                return -1L
            }
            1 -> {
                val connection = target as TransportConnection
                try {
                    connection.writer.write(2, 0, false)
                } catch (e: IOException) {
                    connection.fail(e)
                }
                return -1L
            }
            else -> {
                val pool = target as RealConnectionPool
                val now = System.nanoTime()

                // Starting at Long.MIN_VALUE means the first idle connection found always replaces
                // it.
                var longestIdleDurationNs = Long.MIN_VALUE

                // 找到连接池中最长时间空闲的 connection.
                var longestIdleConnection: RealConnection? = null
                var idleConnectionCount = 0
                var inUseConnectionCount = 0

                for (c in pool.connections) {
                    // Each connection is locked while its allocation count and idleAtNs are read,
                    // so both values come from the same moment for that connection.
                    synchronized(c) {
                        // 如果连接仍然在使用中，计入使用中的连接.
                        if (pool.pruneAndGetAllocationCount(c, now) > 0) {
                            inUseConnectionCount++
                            // 否则，请记录其空闲连接.
                        } else {
                            idleConnectionCount++

                            // 如果连接处于空闲状态，则确定其闲置多久.
                            val idleDurationNs = now - c.idleAtNs
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs
                                longestIdleConnection = c
                            }
                        }
                    }
                }

                when {
                    // 如果空闲时间超过 keepAliveDurationNs 或空闲链接数大于 5，则清除最久的空闲链接.
                    longestIdleDurationNs >= pool.keepAliveDurationNs || idleConnectionCount > 5 -> {
                        // When more than five connections are idle, at least one was recorded, so
                        // the assertion holds in that case.
                        val connection = longestIdleConnection!!
                        // The scan result is checked again under the lock. For example, a scan
                        // with now = 1000 and idleAtNs = 400 gave 600; if the connection has been
                        // used since and idleAtNs is now 700, then 700 + 600 = 1300, not 1000, so
                        // the connection is kept and the task reruns at once.
                        synchronized(connection) {
                            // 如果连接被认领，则无法清理.
                            if (connection.calls.isNotEmpty()) return 0L

                            // 如果自扫描以来连接状态已变化，则不清理.
                            if (connection.idleAtNs + longestIdleDurationNs != now) return 0L

                            // 标记连接不再创建新的交换.
                            connection.noNewExchanges = true
                            pool.connections.remove(longestIdleConnection)
                        }

                        // The socket is closed outside the lock, after the connection has left the
                        // pool.
                        connection.socket().closeQuietly()

                        // 当 connections 为空队列时，清理 cleanupQueue.
                        if (pool.connections.isEmpty()) {
                            pool.cleanupQueue.cancelAll()
                        }

                        // 返回 0，立即再次检查.
                        return 0L
                    }
                    // 存在空闲链接时，返回最久空闲链接到期前的剩余时间.
                    idleConnectionCount > 0 -> {
                        // For example, a keep-alive of 300 s and a longest idle time of 120 s
                        // return 180 s, the moment that connection would expire.
                        return pool.keepAliveDurationNs - longestIdleDurationNs
                    }
                    // 否则，所有链接都在使用中.
                    inUseConnectionCount > 0 -> {
                        // 在相同的时间段后再次检查.
                        return pool.keepAliveDurationNs
                    }
                    else -> {
                        // 根本没有任何连接.
                        return -1
                    }
                }
            }
        }
    }
}
