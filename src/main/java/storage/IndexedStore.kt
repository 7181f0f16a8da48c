/*
 * Maps int indexes to serializable values; null values are allowed.
 */
package storage

import java.io.Serializable

class IndexedStore { val delegate = HashMap<Int, Serializable?>() }
