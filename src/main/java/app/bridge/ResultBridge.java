/*
 * Implements the remote service by turning each call into a command posted to a shared
 * CommandQueue. Getters create a ResultFuture, hand it to the command, then block the calling
 * thread on it with a wait limit and return whatever arrives, substituting a default when nothing
 * does. The void methods post their command and return at once without waiting for it to run.
 * Apart from the queue, the only state touched is the queue's idCounter, which nextLongId bumps
 * when it has to make an id itself.
 */
package app.bridge;

import android.os.BaseBundle;
import android.os.Bundle;

import app.commands.BundleCommand;
import app.commands.CommandQueue;
import app.commands.IntCommand;
import app.commands.ListCommand;
import app.commands.MapCommand;
import app.commands.PutBundleCommand;
import app.commands.RemoveCommand;
import app.commands.ResultFuture;
import app.commands.SessionCommand;
import app.commands.StringCommand;
import app.commands.TextCommand;

import app.service.RemoteService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class ResultBridge implements RemoteService {
   /**
    * Every method posts to this same queue, and it is also handed to each command as its first
    * argument.
    */
   public final CommandQueue handler;

   @Override
   public final String getAltText() {
      CommandQueue queue = this.handler;
      ResultFuture future = new ResultFuture();
      queue.execute(new StringCommand(queue, future, 1));
      String data = future.awaitString(500L);
      return data;
   }

   @Override
   public final String getLongText() {
      CommandQueue queue = this.handler;
      ResultFuture future = new ResultFuture();
      queue.execute(new TextCommand(queue, future, 1));
      String data = future.awaitString(500L);
      return data;
   }

   @Override
   public final String getShortText() {
      CommandQueue queue = this.handler;
      ResultFuture future = new ResultFuture();
      queue.execute(new TextCommand(queue, future, 0));
      // Uses a limit of 50 rather than the 500 of the other three text getters, so this call gives
      // up sooner.
      String data = future.awaitString(50L);
      return data;
   }

   @Override
   public final String getText() {
      CommandQueue queue = this.handler;
      ResultFuture future = new ResultFuture();
      queue.execute(new StringCommand(queue, future, 0));
      String data = future.awaitString(500L);
      return data;
   }

   @Override
   public void delete(String bundle) {
      CommandQueue queue = this.handler;
      // Posts and returns immediately; no future is created, so the caller learns nothing about
      // whether the removal ran.
      queue.execute(new RemoveCommand(queue, bundle, 0));
   }

   @Override
   public List loadList(String bundle, String data) {
      CommandQueue queue = this.handler;
      ResultFuture future = new ResultFuture();
      queue.execute(new ListCommand(queue, bundle, data, future));
      // When unwrap yields null, an empty list is returned instead, so callers never receive null.
      List result = (List) ResultFuture.unwrap(future.awaitBundle(5000L), List.class);
      return result == null ? Collections.emptyList() : result;
   }

   @Override
   public long nextLongId() {
      CommandQueue queue = this.handler;
      ResultFuture future = new ResultFuture();
      queue.execute(new SessionCommand(queue, future, 2));
      Long result = (Long) ResultFuture.unwrap(future.awaitBundle(500L), Long.class);
      long id;
      if (result == null) {
         // No answer in time: fall back to a locally generated id
         long nanoTime = System.nanoTime();
         long seed = nanoTime ^ System.currentTimeMillis();
         // The seed mixes two clocks by XOR; pre-incrementing the queue's shared idCounter before
         // adding it means two fallbacks in a row add different offsets even if their random parts
         // matched.
         id = new Random(seed).nextLong() + ++queue.idCounter;
      } else {
         id = result;
      }

      return id;
   }

   @Override
   public void putBundle(String bundle, String data, Bundle b3) {
      CommandQueue queue = this.handler;
      queue.execute(new PutBundleCommand(queue, bundle, data, b3));
   }

   @Override
   public void remove(String id) {
      CommandQueue queue = this.handler;
      queue.execute(new SessionCommand(queue, id, 1));
   }

   @Override
   public void sendBundle(String bundle, String data, Bundle b3) {
      CommandQueue queue = this.handler;
      queue.execute(new BundleCommand(queue, bundle, data, b3));
   }

   @Override
   public void storeBundle(Bundle bundle) {
      CommandQueue queue = this.handler;
      queue.execute(new SessionCommand(queue, bundle, 0));
   }

   @Override
   public Map getFilteredMap(String bundle, String data, boolean flag) {
      CommandQueue queue = this.handler;
      ResultFuture future = new ResultFuture();
      queue.execute(new MapCommand(queue, bundle, data, flag, future));
      BaseBundle result = future.awaitBundle(5000L);
      Map map;
      // A null or empty answer gives an immutable empty map rather than a new HashMap.
      if (result != null && result.size() != 0) {
         HashMap filtered = new HashMap<>(result.size());
         map = filtered;
         // Keep only double, long and string values
         for (String key : result.keySet()) {
            Object value = result.get(key);
            // Example: a bundle {a=1.5, b=7L, c="x", d=true} yields {a=1.5, b=7L, c="x"}; the
            // boolean is dropped, and an Integer would be too, since only Long counts.
            if (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String)) {
               continue;
            }
            filtered.put(key, value);
         }
      } else {
         map = Collections.emptyMap();
      }

      return map;
   }

   @Override
   public int getIntOrDefault(String key) {
      CommandQueue queue = this.handler;
      ResultFuture future = new ResultFuture();
      queue.execute(new IntCommand(queue, key, future));
      Integer value = (Integer) ResultFuture.unwrap(future.awaitBundle(10000L), Integer.class);
      // Falls back to 25 whenever unwrap yields null, so a missing answer cannot be told apart
      // from a stored 25.
      return value == null ? 25 : value.intValue();
   }

   public ResultBridge(CommandQueue handler) {
      this.handler = handler;
   }
}
