/*
 * Suspend-style access to the viewing history: each method takes a Kotlin Continuation and returns
 * Object, to add a row, clear all rows, or read a page of rows.
 */
package app.local;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import entity.HistoryEntity;

import java.util.List;

public interface HistoryDao {
    Object insert(HistoryEntity historyEntity, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getHistoryByViewDate(String viewDate, int offset, int limit, Continuation<? super List<HistoryEntity>> continuation);

    Object getHistory(int offset, int limit, Continuation<? super List<HistoryEntity>> continuation);
}
