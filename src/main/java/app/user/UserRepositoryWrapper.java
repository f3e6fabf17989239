/*
 * Holds one UserRepository, set once in the constructor and never replaced.
 */
package app.user;

import db.UserRepository;

public final class UserRepositoryWrapper {
   public final UserRepository userRepository;

   public UserRepositoryWrapper(UserRepository userRepository) {
      this.userRepository = userRepository;
   }
}
