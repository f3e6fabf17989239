package app.local;

import entity.HistoryEntity;

import java.util.List;

public interface HistoryDao {
    Object insert(HistoryEntity historyEntity, kc.c<? super hc.d_2> continuation);

    Object deleteAll(kc.c<? super hc.d_2> continuation);

    /**
     * viewDate is a LIKE pattern, so any % or _ in it acts as a wildcard.
     */
    Object getHistoryByViewDate(String viewDate, int offset, int limit, kc.c<? super List<HistoryEntity>> continuation);

    Object getHistory(int offset, int limit, kc.c<? super List<HistoryEntity>> continuation);
}
