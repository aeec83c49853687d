/*
 * Implements Map over one flat Object array of alternating keys and values, searched linearly with
 * equals rather than hashed. Every write rejects null keys and values, so get returning null means
 * the key is absent. Adding or removing a key allocates a new array sized to its pairs, while
 * replacing a value writes in place. keySet and values return unmodifiable copies; entrySet
 * returns Entry views over the live array.
 */
package util.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

// Keys and values are stored interleaved: key at even index, value right after it
public final class PairArrayMap<K, V> implements Map<K, V> {
   /**
    * Null and a zero-length array both mean empty; putAll of an empty map into an empty one leaves
    * a zero-length array.
    */
   public Object[] table;

   /**
    * Returns the key's even slot or -1; a null key cannot be stored, so it returns -1 at once.
    */
   public final int indexOfKey(Object key) {
      if(this.isEmpty() || key == null) {
         return -1;
      } else {
         for(int i = 0; i < this.table.length; i += 2) {
            if(key.equals(this.table[i])) {
               return i;
            }
         }

         return -1;
      }
   }

   public final void clear() {
      this.table = null;
   }

   public final boolean containsKey(Object key) {
      boolean result;
      if(this.indexOfKey(key) >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Checks odd slots only, so a key equal to the value does not match; null returns false since
    * it is never stored.
    */
   public final boolean containsValue(Object value) {
      boolean empty = this.isEmpty();
      int notFound = -1;
      int index = -1;
      if(!empty) {
         int i;
         if(value != null) {
            i = 1;

            while(true) {
               Object[] current = this.table;
               if(i >= current.length) {
                  i = notFound;
                  break;
               }

               if(value.equals(current[i])) {
                  break;
               }

               i += 2;
            }
         } else {
            i = -1;
         }

         index = i;
      }

      boolean result;
      if(index >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * LinkedHashSet keeps table order; each Entry holds only a slot index and reads the array when
    * used.
    */
   public final Set<Map.Entry<K, V>> entrySet() {
      if(this.isEmpty()) {
         return Collections.emptySet();
      } else {
         Set<Map.Entry<K, V>> entries = new LinkedHashSet<>();

         for(int i = 0; i < this.table.length; i += 2) {
            entries.add(new Entry(i));
         }

         return Collections.unmodifiableSet(entries);
      }
   }

   public final V get(Object key) {
      int index = this.indexOfKey(key);
      Object result;
      if(index < 0) {
         result = null;
      } else {
         Object[] current = this.table;
         result = current[index + 1];
      }

      return (V)result;
   }

   public final boolean isEmpty() {
      Object[] current = this.table;
      boolean result;
      if(current != null && current.length != 0) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   public final Set<K> keySet() {
      if(this.isEmpty()) {
         return Collections.emptySet();
      } else {
         LinkedHashSet keys = new LinkedHashSet();

         for(int i = 0; i < this.table.length; i += 2) {
            keys.add(this.table[i]);
         }

         return Collections.unmodifiableSet(keys);
      }
   }

   /**
    * The null check comes first, so a rejected call changes nothing. A new key is appended to a
    * copy two slots longer: [a,1,b,2] plus put(c,3) gives [a,1,b,2,c,3]. An existing key has its
    * value slot overwritten and the old value returned.
    */
   public final V put(K key, V value) {
      if(key != null && value != null) {
         if(this.table == null) {
            this.table = new Object[]{key, value};
            return null;
         } else {
            int index = this.indexOfKey(key);
            if(index < 0) {
               Object[] current = this.table;
               int length = current.length;
               Object[] grown = new Object[length + 2];
               System.arraycopy(current, 0, grown, 0, length);
               grown[length] = key;
               grown[length + 1] = value;
               this.table = grown;
               return null;
            } else {
               Object[] current = this.table;
               Object previous = current[index + 1];
               current[index + 1] = value;
               return (V)previous;
            }
         }
      } else {
         throw new NullPointerException("Key or value must not be null.");
      }
   }

   /**
    * With stored pairs, the array grows to hold every incoming pair and is then trimmed. Example:
    * length 4 plus a 3-entry map sharing one key gives capacity 10; the shared key is overwritten
    * and two pairs are appended, so length reaches 8 and the array is trimmed to 8.
    */
   public final void putAll(Map<? extends K, ? extends V> map) {
      Object[] current = this.table;
      int next = 0;
      if(current != null && current.length != 0) {
         int length = current.length;
         int capacity = (map.size() << 1) + length;
         Object[] merged = new Object[capacity];
         System.arraycopy(this.table, 0, merged, 0, length);

         for(Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            if(entry.getKey() == null || entry.getValue() == null) {
               throw new NullPointerException("Key or value must not be null.");
            }

            // indexOfKey searches the old table, whose pairs keep the same slots in merged, so the
            // index is valid there.
            int index = this.indexOfKey(entry.getKey());
            if(index >= 0) {
               merged[index + 1] = entry.getValue();
            } else {
               merged[length] = entry.getKey();
               merged[length + 1] = entry.getValue();
               length += 2;
            }
         }

         if(length < capacity) {
            Object[] trimmed = new Object[length];
            System.arraycopy(merged, 0, trimmed, 0, length);
            merged = trimmed;
         }

         // Replaced only after the loop, so a null entry thrown mid-loop leaves the map unchanged.
         this.table = merged;
      } else {
         // Sized exactly from map.size(), and filled before it replaces this.table, so a null key
         // or value leaves the map as it was.
         Object[] filled = new Object[map.size() << 1];

         for(Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            if(entry.getKey() == null || entry.getValue() == null) {
               throw new NullPointerException("Key or value must not be null.");
            }

            filled[next] = entry.getKey();
            filled[next + 1] = entry.getValue();
            next += 2;
         }

         this.table = filled;
      }

   }

   /**
    * Removing the only pair sets the table to null; otherwise slots are copied around the gap.
    * Example: [a,1,b,2,c,3] remove(b) finds index 2, keeps [a,1], then copies 2 slots from index
    * 4, giving [a,1,c,3].
    */
   public final V remove(Object key) {
      int index = this.indexOfKey(key);
      if(index < 0) {
         return null;
      } else {
         Object[] current = this.table;
         Object removed = current[index + 1];
         if(current.length == 2) {
            this.table = null;
         } else {
            current = new Object[current.length - 2];
            System.arraycopy(this.table, 0, current, 0, index);
            System.arraycopy(this.table, index + 2, current, index, current.length - index);
            this.table = current;
         }

         return (V)removed;
      }
   }

   public final int size() {
      Object[] current = this.table;
      int result;
      if(current == null) {
         result = 0;
      } else {
         result = current.length >> 1;
      }

      return result;
   }

   /**
    * Copies values in table order; an empty map returns an empty Set, which still satisfies
    * Collection.
    */
   public final Collection<V> values() {
      if(this.isEmpty()) {
         return Collections.emptySet();
      } else {
         ArrayList list = new ArrayList(this.table.length >> 1);

         for(int i = 1; i < this.table.length; i += 2) {
            list.add(this.table[i]);
         }

         return Collections.unmodifiableList(list);
      }
   }

   /**
    * Refers to a pair by slot index, not by copy, so it sees later value changes; remove shifts
    * later pairs down, so the index holds only while the layout is unchanged.
    */
   public final class Entry implements java.util.Map.Entry<K, V> {
      public final int index;


      public Entry(int index) {
         this.index = index;
      }

      /**
       * Matches only entries of this class, by key and value; hashCode uses the key alone, which
       * equal entries share.
       */
      public final boolean equals(Object obj) {
         if(!(obj instanceof PairArrayMap.Entry)) {
            return false;
         } else {
            PairArrayMap.Entry other = (PairArrayMap.Entry)obj;
            return this.getKey().equals(other.getKey()) && this.getValue().equals(other.getValue());
         }
      }

      public final K getKey() {
         return (K)PairArrayMap.this.table[this.index];
      }

      public final V getValue() {
         return (V)PairArrayMap.this.table[this.index + 1];
      }

      public final int hashCode() {
         return this.getKey().hashCode();
      }

      /**
       * Rejects null like put and writes straight into the map's array.
       */
      public final V setValue(V value) {
         if(value == null) {
            throw new NullPointerException("Key or value must not be null.");
         } else {
            V previous = this.getValue();
            PairArrayMap.this.table[this.index + 1] = value;
            return previous;
         }
      }
   }
}
