/*
 * Stores a single UserRepository reference passed in at construction.
 */
package app.user;

import db.UserRepository;

public final class UserRepositoryHolder {
   public final UserRepository userRepository;

   public UserRepositoryHolder(UserRepository userRepository) {
      this.userRepository = userRepository;
   }
}
