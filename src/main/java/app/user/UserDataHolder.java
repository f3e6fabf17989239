/*
 * Keeps a user repository and a login-response mapper together as one pair; it only stores them.
 */
package app.user;

import app.mapper.LoginResponseMapper;

import db.UserRepository;

public final class UserDataHolder {
   public final UserRepository userRepository;
   public final LoginResponseMapper userMapper;

   public UserDataHolder(UserRepository userRepository, LoginResponseMapper userMapper) {
      this.userRepository = userRepository;
      this.userMapper = userMapper;
   }
}
