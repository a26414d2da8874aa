package app.util

import app.model.pair.StringPair

object RiskLevelRepository {
    /**
     * Fetches all available risk levels.
     * @return List of risk level objects
     */
    fun getRiskLevels(): ArrayList<StringPair> {
        // A new list is built on every call, so callers may change it without affecting later
        // calls.
        return arrayListOf(
            StringPair("1","低风险"),
            StringPair("2","中风险"),
            StringPair("3","高风险"),
        )
    }

    /**
     * Finds a specific risk level by its key.
     * @param key The key to search for (e.g., "1", "2", etc.)
     * @return The matching riskLevel object, or null if not found
     */
    fun findRiskLevel(key: String?): StringPair? {
        // Keys other than "1", "2" or "3" return null.
        return getRiskLevels().firstOrNull { it.key == key }
    }
}
